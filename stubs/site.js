// Stand-in for the anime web site (Constants.baseUrl), which can't be had here. It renders every
// page the app parses from the data in site.json, in the shape the app reads:
//   /new-season.html?page=N   the newest list (.last_episodes li), pageSize anime a page
//   /category/<slug>          an anime (.anime_info_body_bg, #movie_id)
//   /load-list-episode?...    one anime's episodes (#episode_related li a)
//   /<slug>-episode-<n>       an episode (<title>, .play-video iframe)
//   /streaming?id=...         the player page that iframe shows
//   /download?id=...          its download mirrors (.sumer, .mirror_link a)
//   /img/<file>               the placeholder images
// Usage: node site.js PORT
const http = require('http');
const fs = require('fs');
const path = require('path');

const data = JSON.parse(fs.readFileSync(path.join(__dirname, 'site.json'), 'utf8'));
const port = Number(process.argv[2] || 5056);

const esc = (s) => String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/"/g, '&quot;');
const page = (title, body) => `<!DOCTYPE html><html><head><title>${esc(title)}</title></head><body>${body}</body></html>`;
const episodes = (anime) => Array.from({length: anime.episodes}, (_, i) => i + 1);

// An episode id such as "moon-patrol-episode-2" names its anime and number.
function episodeOf(id) {
  const m = /^(.+)-episode-(\d+)$/.exec(id || '');
  const anime = m && data.anime.find((a) => a.slug === m[1]);
  return anime && Number(m[2]) >= 1 && Number(m[2]) <= anime.episodes ? {anime, n: Number(m[2])} : null;
}

function render(url, base) {
  const q = url.searchParams;
  if (url.pathname === '/new-season.html') {
    const p = Math.max(1, Number(q.get('page')) || 1);
    const items = data.anime.slice((p - 1) * data.pageSize, p * data.pageSize).map((a) =>
      `<li><div class="img"><a href="/category/${a.slug}"><img src="${base}/img/${a.image}" alt="${esc(a.name)}"></a></div>` +
      `<p class="name"><a href="/category/${a.slug}">${esc(a.name)}</a></p><p class="released">${esc(a.info[3])}</p></li>`);
    return page('New Season', `<div class="last_episodes"><ul class="items">${items.join('')}</ul></div>`);
  }
  let m = /^\/category\/([^/]+)$/.exec(url.pathname);
  if (m) {
    const a = data.anime.find((x) => x.slug === m[1]);
    return a && page(a.name, `<div class="anime_info_body_bg"><img src="${base}/img/${a.image}"><h1>${esc(a.name)}</h1>` +
      a.info.map((p) => `<p>${esc(p)}</p>`).join('') + `</div><input type="hidden" id="movie_id" value="${a.id}">`);
  }
  if (url.pathname === '/load-list-episode') {
    const a = data.anime.find((x) => x.id === q.get('id'));
    const from = Number(q.get('ep_start')) || 0, to = Number(q.get('ep_end')) || Infinity;
    const items = a ? episodes(a).filter((n) => n >= from && n <= to).map((n) =>
      `<li><a href=" /${a.slug}-episode-${n}">EP ${n}</a></li>`) : [];
    return `<ul id="episode_related">${items.join('')}</ul>`;
  }
  const byId = url.pathname === '/streaming' || url.pathname === '/download';
  const e = episodeOf(byId ? q.get('id') : url.pathname.slice(1));
  if (!e) return null;
  const title = `${e.anime.name} Episode ${e.n}`;
  if (url.pathname === '/streaming') return page(title, `<h1>${esc(title)}</h1><video controls></video>`);
  if (url.pathname === '/download') {
    const links = data.mirrors.map((r) =>
      `<div class="dowload"><a href="${base}/files/${e.anime.slug}-episode-${e.n}-${r.quality}.mp4">${esc(r.label)}</a></div>`);
    return page(title, `<div class="sumer"><p>${esc(title)}</p><p>${esc(e.anime.info[0])}</p></div>` +
      `<div class="mirror_link">${links.join('')}</div>`);
  }
  return page(`${title} at ${data.siteName}`,
    `<div class="play-video"><iframe src="${base}/streaming?id=${e.anime.slug}-episode-${e.n}"></iframe></div>`);
}

http.createServer((req, res) => {
  const base = `http://${req.headers.host}`;
  const url = new URL(req.url, base);
  const image = /^\/img\/([\w-]+\.png)$/.exec(url.pathname);
  if (image && fs.existsSync(path.join(__dirname, 'img', image[1]))) {
    res.writeHead(200, {'Content-Type': 'image/png'});
    return res.end(fs.readFileSync(path.join(__dirname, 'img', image[1])));
  }
  const html = render(url, base);
  res.writeHead(html ? 200 : 404, {'Content-Type': 'text/html; charset=utf-8'});
  res.end(html || page('Not found', '<h1>Not found</h1>'));
}).listen(port, '127.0.0.1');
